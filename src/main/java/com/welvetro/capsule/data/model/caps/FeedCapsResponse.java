/*
 * Holds one page of CapsMapResponse results with paging counters; Lombok @Data generates
 * accessors, equals and toString.
 */
package com.welvetro.capsule.data.model.caps;

import java.util.List;

import lombok.Data;

@Data
public class FeedCapsResponse {

    private int total;
    private int count;
    private int pageCount;
    private String limit;
    private String page;

    private List<CapsMapResponse> results;

}
