/*
 * Model for search results; it declares no fields, so nothing is read into it.
 */
package com.welvetro.capsule.data.model.search;

public class SearchResponse {
}
