/*
 * Sorts MessageInfos by mu_is_look in ascending order, returning 1, 0 or -1. With the values 0 and
 * 1, entries holding 0 come first.
 */
package com.melterex.largefactory;

import com.melterex.largefactory.messagebean.MessageInfos;

import java.util.Comparator;

class MessageReadComparator implements Comparator<MessageInfos> {

    final MessageActivivty activity;

    MessageReadComparator(MessageActivivty activity) {
        this.activity = activity;
    }

    @Override
    public int compare(MessageInfos lhs, MessageInfos rhs) {
        int ret1 = lhs.getMu_is_look();
        int ret2 = rhs.getMu_is_look();
        return ret1 > ret2 ? 1 : ret1 == ret2 ? 0 : -1;
    }
}
