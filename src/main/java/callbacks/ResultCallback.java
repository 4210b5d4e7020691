/*
 * Contract for receiving a ResultData object and supplying a title string.
 */
package callbacks;

import results.ResultData;

public interface ResultCallback {

    void onResult(ResultData result);
    String getTitle();
}
