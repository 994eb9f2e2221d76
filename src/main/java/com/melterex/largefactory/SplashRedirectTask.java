/*
 * Runnable that ends the splash screen by choosing the next screen from the stored and current
 * version values, then finishing the splash activity with a slide transition.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.util.Log;

class SplashRedirectTask implements Runnable
{
    final SplashAnimationListener listener;
    SplashRedirectTask(SplashAnimationListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        Intent intent=null;
        // A missing or empty saved value means a first launch, which shows WelComeActivivty.
        if(listener.savedVersion==null||listener.savedVersion.equals("")){
            intent=new Intent(listener.activity, WelComeActivivty.class);
            Log.i("first---", "first+");
        }
        else if(!listener.currentVersion.equals(listener.savedVersion)){
            intent=new Intent(listener.activity, WelComeActivivty.class);
        }else{
            intent=new Intent(listener.activity, MainActivity.class);
        }
        listener.activity.startActivity(intent);
        listener.activity.finish();
        // overridePendingTransition must come after startActivity and finish to replace the
        // default animation.
        listener.activity.overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }
}
