/*
 * Mutable box whose public value field holds one LoginResult, null by default.
 */
package com.prirelor.beikeInterface;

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
