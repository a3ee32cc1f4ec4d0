// Stand-in for TTVideoEngine's DirectUrlSource (com.ss.ttvideoengine.source), which Maven Central does
// not serve: a video given by id and by one or more URLs. The stand-in engine plays the first URL.
package com.ss.ttvideoengine.source;

import com.ss.ttvideoengine.strategy.source.StrategySource;

import java.util.ArrayList;
import java.util.List;

public final class DirectUrlSource implements StrategySource {
    private final List<UrlItem> items;

    private DirectUrlSource(List<UrlItem> items) {
        this.items = items;
    }

    public String firstUrl() {
        return items.isEmpty() ? null : items.get(0).url;
    }

    public static final class Builder {
        private final List<UrlItem> items = new ArrayList<>();

        /**
         * The vid is dropped here, as is the cache key in setCacheKey, whereas the real builder
         * keeps both.
         */
        public Builder setVid(String vid) {
            return this;
        }

        public Builder addItem(UrlItem item) {
            items.add(item);
            return this;
        }

        public DirectUrlSource build() {
            return new DirectUrlSource(new ArrayList<>(items));
        }
    }

    public static final class UrlItem {
        private final String url;

        private UrlItem(String url) {
            this.url = url;
        }

        public static final class Builder {
            private String url;

            public Builder setUrl(String url) {
                this.url = url;
                return this;
            }

            public Builder setCacheKey(String cacheKey) {
                return this;
            }

            public UrlItem build() {
                return new UrlItem(url);
            }
        }
    }
}
