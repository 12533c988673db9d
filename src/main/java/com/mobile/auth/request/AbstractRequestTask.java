/*
 * Base for queued request tasks that turn a callback-style request into a blocking call returning
 * a TaskResult. call runs executeRequest, which looks up a RequestManager by key and lets the
 * subclass start the request through startRequest with a callback. It then blocks on a one-count
 * latch until that callback fires or the wait runs out. onTimeout supplies a ready-made result
 * with code 600015 instead. The callback and the waiting thread share one TaskResult that the
 * callback methods fill in.
 */
package com.mobile.auth.request;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.RequestManager;
import com.mobile.auth.gatewayauth.manager.RequestManagerProvider;
import com.mobile.auth.gatewayauth.manager.base.ResultInfo;
import com.mobile.auth.gatewayauth.utils.TimeRecorder;
import com.mobile.auth.result.TaskResult;
import com.nirvana.tools.core.ExecutorManager;
import com.nirvana.tools.requestqueue.TimeoutCallable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class AbstractRequestTask implements TimeoutCallable {
    /**
     * Source of the RequestManager, looked up by requestKey on each executeRequest.
     */
    private RequestManagerProvider requestManager;
    private String requestKey;
    /**
     * Wait limit for the callback; values under 5000 are raised to 5000 when waiting.
     */
    private long timeoutMillis;
    /**
     * Tag under which each execution's start time is recorded.
     */
    private String requestTag;

    public AbstractRequestTask(RequestManagerProvider requestManager, String key,long timeoutMillis,String requestTag) {
        this.requestManager = requestManager;
        this.requestKey = key;
        this.timeoutMillis = timeoutMillis;
        this.requestTag = requestTag;

    }
    public TaskResult buildTimeoutResult() {
        try {

            // Unlike the result executeRequest starts from, this one is constructed with true.
            TaskResult result = new TaskResult(true);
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
    /**
     * Implementations start the request with the given manager and call one of the callback's
     * methods when it ends; if neither is called, executeRequest waits the full limit and returns
     * the initial result unchanged.
     */
    public abstract void startRequest(final RequestCallback callback, RequestManager request);

    public TaskResult executeRequest() {
        try {

            // Recorded before the manager lookup, so the timestamp marks the start of this
            // execution under requestTag.
            TimeRecorder.getInstance().record(requestTag, "doRequest", System.currentTimeMillis());

            final RequestManager request = requestManager.getManager(requestKey);

            // Counted down by whichever callback method runs, which releases the wait below.
            final CountDownLatch latch = new CountDownLatch(1);

            // Starts with false and gets no ResultInfo until a callback sets one; this is what the
            // caller receives if the wait ends first.
            final TaskResult result = new TaskResult(false);

            startRequest(new RequestCallback<RequestManager.Response, ResultInfo>() {
                @Override
                public void onSuccess(final RequestManager.Response response) {
                    try {

                        result.setSuccess(true);
                        result.setResponse(response);
                        // Copies the request id and code from the response; the response itself is
                        // also kept on the result.
                        ResultInfo mpaasError = ResultInfo.newBuilder()
                                .requestId(response.getRequestId())
                                .code(response.getCode())
                                .build();
                        result.setResultInfo(mpaasError);
                        // Counting down last means the waiting thread sees the fields already set;
                        // if any step above throws, the latch is never released and the wait runs
                        // to its limit.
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

                        // Only the error info is stored; success keeps its initial false.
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
            }, request);

            // For example, timeoutMillis 3000 waits 5000 ms and 8000 waits 8000 ms; await's
            // boolean is not checked, so a wait that runs out returns the result as it stands.
            try {
                // wait at least 5 seconds for the callback
                latch.await(timeoutMillis > 5000L ? timeoutMillis : 5000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // On interruption the result carries code -10008 with text derived from the
                // exception, replacing any info a callback already set.
                result.setResultInfo(ResultInfo.create("-10008", ExecutorManager.getErrorInfoFromException(e)));
            }

            return result;

        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                // Any other failure, such as an exception from startRequest, yields null, which
                // call passes on.
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }

    /**
     * Runs the task by delegating to executeRequest, so it blocks the calling thread until a
     * callback arrives or the wait limit passes.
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
     * Supplies the TimeoutCallable's timeout result, the 600015 TaskResult from
     * buildTimeoutResult.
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
