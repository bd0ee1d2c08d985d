/*
 * Mutable box holding one User reference, which may be null.
 */
package com.prirelor.beikeInterface;

/**
 * 用户信息
 **/
public final class UserHolder
{
    public User value;

    public UserHolder()
    {
    }

    public UserHolder(User value)
    {
        this.value = value;
    }

}
