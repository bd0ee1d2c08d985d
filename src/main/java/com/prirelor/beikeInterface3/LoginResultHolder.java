/*
 * Mutable box through which a call can hand back a LoginResult.
 */
package com.prirelor.beikeInterface3;

public final class LoginResultHolder
{
    public LoginResultHolder()
    {
    }

    public LoginResultHolder(LoginResult value)
    {
        this.value = value;
    }

    public LoginResult value;
}
