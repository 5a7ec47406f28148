// Stand-in for Firebase's analytics connector registrar: its factory builds a connector for the container's Context.
package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return new Connector(container.get(Context.class));
    }

    /** A connector that sends nothing: there is no analytics service here. */
    public static final class Connector {
        public final Context context;

        Connector(Context context) {
            this.context = context;
        }
    }
}
