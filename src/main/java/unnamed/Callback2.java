/*
 * A callback that receives one ResponseData through onResult.
 */
package unnamed;

public interface Callback2 {
    void onResult(ResponseData responseData);
}
