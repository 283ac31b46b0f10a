/*
 * Bundles a token, id and code, each set once through the constructor; the class defines no
 * getters or setters.
 */
package com.welvetro.capsule.data.model.caps;

public class SendPurchaseReceiptRequest {
    private String token;
    private Integer id;
    private String code;

    public SendPurchaseReceiptRequest(String token, Integer id, String code) {
        this.token = token;
        this.id = id;
        this.code = code;
    }
}
