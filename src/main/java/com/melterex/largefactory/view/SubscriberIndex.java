package com.melterex.largefactory.view;

import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * The EventBus index that JPushApplication installs. Its entries are what
 * org.greenrobot:eventbus-annotation-processor generates at build time from the @Subscribe methods,
 * as GeneratedSubscriberIndex; that class exists only after a full build, so it is found by name.
 * EventBus looks up by reflection any subscriber that the index lacks.
 */
public class SubscriberIndex implements SubscriberInfoIndex {

    private final SubscriberInfoIndex generated;

    public SubscriberIndex() {
        SubscriberInfoIndex index = null;
        try {
            index = (SubscriberInfoIndex) Class.forName(getClass().getPackage().getName() + ".GeneratedSubscriberIndex")
                    .newInstance();
        } catch (Exception e) {
            // no subscriber was built
        }
        generated = index;
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        return generated == null ? null : generated.getSubscriberInfo(subscriberClass);
    }
}
