// Stand-in for the nirvana tools of the Aliyun number-auth SDK (com.nirvana.tools), not served: a task that also gives the result to use when it runs over its time.
package com.nirvana.tools.requestqueue;

import java.util.concurrent.Callable;

public interface TimeoutCallable<T> extends Callable<T> {

    T onTimeout();
}
