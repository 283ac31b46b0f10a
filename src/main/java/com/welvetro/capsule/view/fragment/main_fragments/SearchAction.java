/*
 * Pairs setting up a search field with a nested callback that receives the search term.
 */
package com.welvetro.capsule.view.fragment.main_fragments;

public interface SearchAction {
    interface SearchCallback {
        void startSearch(String term);
    }

    void initSearchEditText();
}
