/*
 * Mutable box whose public value field holds one list of User, null by default.
 */
package com.prirelor.beikeInterface3;

public final class UserListHolder
{
    public UserListHolder()
    {
    }

    public UserListHolder(java.util.List<User> value)
    {
        this.value = value;
    }

    public java.util.List<User> value;
}
