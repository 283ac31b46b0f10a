/*
 * Empty class with no members or behaviour.
 */
package com.welvetro.capsule.data.repository;

public class SearchRepository {
}
