/*
 * Sits between the UI and AddressRepository. Each action appends the current access token from
 * TokenManager to an ApiUrls endpoint and passes itself as the repository callback. Results return
 * through onSucess and onFailure and are relayed to the callback2 AddressCallback view, with the
 * result code unchanged.
 */
package com.melterex.largefactory.fragment.addresspresenter;

import android.content.Context;

import com.melterex.largefactory.fragment.address.AddressApi;
import com.melterex.largefactory.fragment.address.AddressRepository;
import com.melterex.largefactory.userbean.UserAddressInfo;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

/**
 * This class acts as the presenter and also as the repository callback, forwarding every result to
 * the AddressCallback view.
 */
public class AddressPresenterImpl implements AddressRepository.AddressCallback,AddressPresenter{
    /**
     * The view that receives every relayed result; it is set once, in the constructor.
     */
    private com.melterex.largefactory.fragment.callback2.AddressCallback view;
    private  AddressApi addressApi;

    public AddressPresenterImpl(com.melterex.largefactory.fragment.callback2.AddressCallback listener){
        this.view = listener;
        addressApi = new AddressRepository();
    }
    @Override
    public void getUserAddress(Context context, int userId, int page, int rows) {
        // The token is read when the call is made, so each request uses whatever token
        // TokenManager holds at that moment.
        String url = ApiUrls.USERS_URL_ADDRESS_LIST+"?accessToken="+ TokenManager.getInstance(context).accessToken;
        addressApi.getUserAddress(context,url,userId,page,rows,this);
    }

    @Override
    public <T> void onSucess(T result, int resultCode) {
        // A null result is not forwarded, so the view hears nothing for that response.
        if (result != null){
            view.loadAddress(result, resultCode);
        }
    }

    @Override
    public void onFailure(Exception e, String errorMsg) {
        // The argument order flips here: the repository passes the exception first, while the view
        // takes the message first.
        view.onFailure(errorMsg, e);
    }

    @Override
    public void changeSelectedAddress(Context context,int userId,int uoid) {
        String url = ApiUrls.USERS_URL_CHANGE_DEFAULT_ADDRESS+"?accessToken="+ TokenManager.getInstance(context).accessToken;
        addressApi.changeSelectedAddress(context,userId,uoid,url,this);
    }

    @Override
    public void deleteAddress(Context context, int userId, String uoid) {
        String url = ApiUrls.USERS_URL_DELETE_ADDRESS+"?accessToken="+ TokenManager.getInstance(context).accessToken;
        addressApi.deleteAddress(context,userId,uoid,url,this);
    }

    @Override
    public void uoLoad(Context context, int userId, UserAddressInfo userAddressInfo, int type) {
        String url = null;
        // Type 1 selects the add endpoint and type 2 selects the change endpoint.
        switch (type) {
            case 1:
                url = ApiUrls.USERS_URL_ADD_ADDRESS+"?accessToken="+ TokenManager.getInstance(context).accessToken;
                break;
            case 2:
                url = ApiUrls.USERS_URL_CHANGE_ADDRESS+"?accessToken="+ TokenManager.getInstance(context).accessToken;
                break;
        }
        addressApi.uoLoadAddress(context,url,userId,this,userAddressInfo,type);
    }
}
