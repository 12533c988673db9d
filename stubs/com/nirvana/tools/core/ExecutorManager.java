// Stand-in for the nirvana tools of the Aliyun number-auth SDK (com.nirvana.tools), not served: turns an exception into error text.
package com.nirvana.tools.core;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExecutorManager {

    public static String getErrorInfoFromException(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
