/*
 * Declares getter and setter pairs for a saved user record: user id, the user's organization id,
 * full name, type, image, password, mobile number and a remember-password flag.
 */
package io.realm;

public interface LoggedInUsersDbRealmProxyInterface {

    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$userorgid();
    public void realmSet$userorgid(String value);
    public String realmGet$userfullname();
    public void realmSet$userfullname(String value);
    public String realmGet$usertype();
    public void realmSet$usertype(String value);
    public String realmGet$userimage();
    public void realmSet$userimage(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$mobile_number();
    public void realmSet$mobile_number(String value);
    /**
     * rememberPassword is a primitive boolean, so unlike the String fields it can never be null.
     */
    public boolean realmGet$rememberPassword();
    public void realmSet$rememberPassword(boolean value);
}
