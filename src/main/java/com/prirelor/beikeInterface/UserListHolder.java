/*
 * Mutable box holding one List<User> reference, which callers may replace, including with null.
 */
package com.prirelor.beikeInterface;

import java.util.List;

/**
 * 用户信息列表
 **/
public final class UserListHolder
{
    public List<User> value;

    public UserListHolder()
    {
    }

    public UserListHolder(List<User> value)
    {
        this.value = value;
    }

}
