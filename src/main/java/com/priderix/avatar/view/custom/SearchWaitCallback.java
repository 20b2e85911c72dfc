/*
 * Pairs a wait view with its listener so that both can be handed over as one wait callback; it
 * only stores them.
 */
package com.priderix.avatar.view.custom;

import app.share.SearchWaitHolder;

public class SearchWaitCallback implements SearchWaitHolder.WaitListener {
    public final SearchWaitView searchWaitView;
    public final SearchWaitView.OnSearchWaitListener listener;

    public SearchWaitCallback(SearchWaitView view, SearchWaitView.OnSearchWaitListener listener) {
        this.searchWaitView = view;
        this.listener = listener;
    }
}
