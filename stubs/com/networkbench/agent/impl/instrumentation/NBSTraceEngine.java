// Stand-in for the Tingyun APM agent (com.networkbench), not served: trace start hooks; no data is collected, so they do nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {

    public static void startTracing(String className) {
    }

    public static void startTracingInFragment(String className) {
    }
}
