/*
 * Reads a JSON ad header into a count (key "a") and a continuation flag (key "b"), and reports "c"
 * as its type key.
 */
package com.ralrorix.banner;

import org.json.JSONObject;

public class AdHeader implements AdPayload {
    
    public int appCount;
    
    public boolean nextRequest;

    @Override
    public void readFromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                // A missing or null "a" gives 0 and a missing or null "b" gives true. A
                // wrong-typed value throws, the error is printed, and any field not yet assigned
                // keeps its old value.
                appCount = jsonObject.isNull("a") ? 0 : jsonObject
                        .getInt("a");
                nextRequest = jsonObject.isNull("b") ? true : jsonObject
                        .getBoolean("b");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    @Override
    public String getTypeKey() {
        return "c";
    }

    @Override
    public String toString() {
        return "AdHeader [appCount=" + appCount + ", nextRequest=" + nextRequest
                + "]";
    }
    
}
