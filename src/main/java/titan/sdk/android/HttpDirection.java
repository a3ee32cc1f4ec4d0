package titan.sdk.android;

/** Which HTTP messages an added header line applies to. */
public enum HttpDirection {
    DIRECTION_REQUEST,
    DIRECTION_RESPONSE,
    DIRECTION_BOTH
}
