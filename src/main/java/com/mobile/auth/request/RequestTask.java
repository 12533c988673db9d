/*
 * Blocking wrapper around one RequestManager.sendRequest call, run as a TimeoutCallable.
 * executeRequest records a start time under the request params' tag and fetches the manager for
 * the key. It then sends the stored params with a callback that fills a shared StatusResult and
 * waits on a one-count latch for at least 5 seconds. call delegates to it, and onTimeout returns a
 * 600015 result. Unlike AbstractRequestTask, the request is sent directly rather than through a
 * subclass hook, and only the response's request id and code are kept, not the response itself.
 */
package com.mobile.auth.request;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.RequestManager;
import com.mobile.auth.gatewayauth.manager.RequestManagerProvider;
import com.mobile.auth.gatewayauth.manager.base.ResultInfo;
import com.mobile.auth.gatewayauth.utils.TimeRecorder;
import com.mobile.auth.result.StatusResult;
import com.nirvana.tools.core.ExecutorManager;
import com.nirvana.tools.requestqueue.TimeoutCallable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class RequestTask  implements TimeoutCallable {
    private RequestManagerProvider requestManager;
    /**
     * Sent unchanged with each request and also the source of the timing tag.
     */
    private RequestManager.RequestParams requestInfo;
    private String requestKey;
    /**
     * A lower bound of 5000 ms is applied when waiting.
     */
    private long timeoutMillis;

    public RequestTask(RequestManagerProvider requestManager, String key, RequestManager.RequestParams requestInfo, long timeoutMillis) {
        this.requestManager = requestManager;
        this.requestInfo = requestInfo;
        this.requestKey = key;
        this.timeoutMillis = timeoutMillis;

    }
    /**
     * Result handed back by onTimeout; the StatusResult is created with false and carries code
     * 600015.
     */
    public StatusResult buildTimeoutResult() {
        try {

            StatusResult result = new StatusResult(false);
            // "\u8bf7\u6c42\u8d85\u65f6": request timed out
            result.setResultInfo(ResultInfo.create("600015", "\u8bf7\u6c42\u8d85\u65f6"));
            return result;

        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    public StatusResult executeRequest() {
        try {

            // requestInfo must be non-null here, since its tag is read before anything else.
            TimeRecorder.getInstance().record(requestInfo.getRequestTag(), "doRequest", System.currentTimeMillis());

            // Looked up on every execution, so the manager registered under requestKey at that
            // moment is used.
            final RequestManager request = requestManager.getManager(requestKey);

            final CountDownLatch latch = new CountDownLatch(1);

            // Shared with the callback below; it keeps false and no ResultInfo if no callback
            // arrives within the wait.
            final StatusResult result = new StatusResult(false);
            request.sendRequest(new RequestCallback<RequestManager.Response, ResultInfo>() {
                @Override
                public void onSuccess(final RequestManager.Response response) {
                    try {

                        result.setSuccess(true);
                        // Only the response's request id and code are kept on the result.
                        ResultInfo mpaasError = ResultInfo.newBuilder()
                                .requestId(response.getRequestId())
                                .code(response.getCode())
                                .build();
                        result.setResultInfo(mpaasError);
                        // Released after the fields are set; an exception before this line leaves
                        // the latch up, and the wait runs to its limit.
                        latch.countDown();

                    } catch (Throwable e) {
                        try {
                            ExceptionProcessor.processException(e);
                        } catch (Throwable e1) {
                            ExceptionProcessor.processException(e1);
                        }
                    }

                }

                @Override
                public void onError(ResultInfo errorInfo) {
                    try {

                        // success keeps its initial false, and the error info as given becomes the
                        // result's info.
                        result.setResultInfo(errorInfo);
                        latch.countDown();

                    } catch (Throwable e) {
                        try {
                            ExceptionProcessor.processException(e);
                        } catch (Throwable e1) {
                            ExceptionProcessor.processException(e1);
                        }
                    }
                }
            }, requestInfo);

            // For example, timeoutMillis 2000 waits 5000 ms and 12000 waits 12000 ms; a wait that
            // runs out is not told apart, and the result is returned as it is.
            try {
                // wait at least 5 seconds for the callback
                latch.await(timeoutMillis > 5000L ? timeoutMillis : 5000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // -10008 overwrites any info a callback already stored.
                result.setResultInfo(ResultInfo.create("-10008", ExecutorManager.getErrorInfoFromException(e)));
            }

            return result;

        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                // If the lookup returned null, the sendRequest call throws and ends here, so the
                // caller gets null.
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    /**
     * Runs the task; blocks the calling thread until a callback arrives or the wait limit passes.
     */
    @Override
    public Object call() throws Exception {
        try {
            return executeRequest();
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    /**
     * Gives the 600015 StatusResult when the task exceeds its time limit.
     */
    @Override
    public Object onTimeout() {
        try {
            return buildTimeoutResult();

        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }
}
