/*
 * Resume point for ApiClient.request: it stores the resumed value in result, sets the top bit of
 * label, and calls request again with null arguments and itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation3 extends tk0 {
    public ApiClient L$0;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ResumeContinuation3(ApiClient lumenApiClient, tk0 continuation) {
        super(continuation);
        this.this$0 = lumenApiClient;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.request(null, null, null, this);
    }
}
