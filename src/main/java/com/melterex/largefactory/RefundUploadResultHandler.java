/*
 * Handler that finishes a refund that has images. On message 17 it takes the uploaded path list
 * from the message and serializes it into reasonText through BitmapUtils. It then sends the goods
 * refund request with the order id, selected goods, reason id, description text and user id. Other
 * message codes are ignored.
 */
package com.melterex.largefactory;

import android.os.Handler;
import android.os.Message;

import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.UtilsNomal.CommonEumn;

import java.util.List;

class RefundUploadResultHandler extends Handler {
    /**
     *  refundActivity的引用
     */
    final OnlyRefundActivity refundActivity;

    RefundUploadResultHandler(OnlyRefundActivity refundActivity) {
        this.refundActivity = refundActivity;
    }
    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 17:
                // The activity's imagePaths is replaced by the list from the message; the cast is
                // unchecked, so the sender must put a List of String in obj.
                refundActivity.imagePaths = (List<String>) msg.obj;
                refundActivity.reasonText = BitmapUtils
                        .getSerizeableMoreObject(refundActivity.imagePaths);
                refundActivity.orderLoader.supplyRefuse(refundActivity, refundActivity.orderId,
                        refundActivity.selectedGoods,
                        CommonEumn.OrderRefusedType.REFUSED_GOODS.getType(),
                        refundActivity.selectedReasonId,
                        refundActivity.editText.getText().toString(),
                        refundActivity.reasonText,
                        refundActivity.loginUser.getUserId());
                break;//上传完毕之后请求申请
        }

    }
}
