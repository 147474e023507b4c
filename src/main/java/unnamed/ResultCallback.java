/*
 * A single-method callback that receives a Result.
 */
package unnamed;

public interface ResultCallback {
    public void onResult(Result result);
}
