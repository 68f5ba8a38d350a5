// Stand-in for the maker's common module (com.vegoo.common, served by no registry; see README): the
// reply envelope of its HTTP client, read with Gson from {"code": 0, "message": "...", "data": ...}.
package com.vegoo.common.http.beans;

public class BaseResponse {

    private int code = -1;
    private String message;
    private Object data;

    /**
     * Code 0 is success.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
