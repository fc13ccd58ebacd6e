/*
 * Lets each ad response part parse its own JSON and name the key it sits under.
 */
package com.ralrorix.banner;

import org.json.JSONObject;

/**
 * A part of an ad response that fills itself from its JSON object, found under its type key.
 */
public interface AdPayload {

    void readFromJson(JSONObject jsonObject);

    String getTypeKey();
}
