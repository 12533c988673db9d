// Stand-in for the Tingyun APM agent (com.networkbench), not served: the trace record type of the injected _nbs_trace fields (never filled here).
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
