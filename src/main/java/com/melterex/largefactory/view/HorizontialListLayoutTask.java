package com.melterex.largefactory.view;

/**
 * A task that forces a relayout on the view.
 */
class HorizontialListLayoutTask implements Runnable {

    /**
     * Posted to ask for layout again outside the current layout pass.
     */
    final HorizontialListView owner;

    HorizontialListLayoutTask(HorizontialListView owner) {
        this.owner = owner;
    }

    public void run() {
        owner.requestLayout();
    }

}
