/*
 * Mutable box whose public value field holds one User, null by default.
 */
package com.prirelor.beikeInterface3;

public final class UserHolder
{
    public UserHolder()
    {
    }

    public UserHolder(User value)
    {
        this.value = value;
    }

    public User value;
}
