/*
 * Runnable that, when run, ends the pull-to-refresh state of a SubjectCompressFragment's scroll
 * view; the fragment posts it with a delay after a pull-up load.
 */
package com.melterex.largefactory.subjecfragment;

class CompressRefreshTask implements Runnable {

    final SubjectCompressFragment fragment;

    CompressRefreshTask(SubjectCompressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshView.onRefreshComplete();
    }
}
