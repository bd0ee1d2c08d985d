package com.prirelor.beike.component.pagetab;

/**
 * 用于显示tab页的内容
 * @property tabName 要显示的名称
 * @property className 要显示的tab类名
 * @property tabValue 需要传递的参数
 */
public class PageTabEntity {
    public String tabName; //要显示的名称
    /**
     * className is compared against Class.toString(), so it must hold "class " followed by the
     * fully qualified name, not the bare class name.
     */
    public String className; //要显示的fragement类名
    public String tabValue; //需要传递的参数，一般情况下为type类型
    /**
     * tabIndex is the slot in the adapter's fragment array, so across one list it must be unique
     * and in the range 0 to size-1.
     */
    public int tabIndex;
}
