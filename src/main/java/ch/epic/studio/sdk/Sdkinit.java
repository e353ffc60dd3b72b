/*
 * Asks whether the Facebook SDK is initialized, discarding both the result and any exception.
 */
package ch.epic.studio.sdk;

import com.facebook.FacebookSdk;

public class Sdkinit {
    public void Build(){
        try{

        FacebookSdk.isInitialized();
        }catch (Exception err){}
    }
}
