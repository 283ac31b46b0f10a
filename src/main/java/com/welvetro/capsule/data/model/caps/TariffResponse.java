/*
 * Holds tariff limits and identifiers; only sku and tariff have getters here, so the id, time,
 * space and platform fields have no accessors.
 */
package com.welvetro.capsule.data.model.caps;

public class TariffResponse {

    private Integer id;
    private Integer minTime;
    private Integer maxTime;
    private Integer maxSpace;
    private Integer minSpace;
    private String platform;
    private String sku;
    private String tariff;

    public String getSku() {
        return sku;
    }

    public String getTariff() {
        return tariff;
    }
}
