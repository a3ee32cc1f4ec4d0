// Stand-in for the commercial event record of the Kuaishou ad SDK (com.kwad.sdk.commercial, here under
// the name the code writes, a_2), which Maven Central does not serve. It takes the event's id, value,
// type and scene; no event is sent anywhere.
package com.kwad.sdk.commercial;

public final class a_2 {
    private String eventId;
    private double value;
    private String eventType;
    private String scene;

    private a_2() {
    }

    public static a_2 zr() {
        return new a_2();
    }

    public a_2 ci(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public a_2 i(double value) {
        this.value = value;
        return this;
    }

    public a_2 L(String eventType, String scene) {
        this.eventType = eventType;
        this.scene = scene;
        return this;
    }
}
