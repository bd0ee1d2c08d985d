// Stand-in for the QQ connect SDK (not served here): a QQ session. The stand-in never signs in, so
// it holds nothing.
package com.tencent.connect.auth;

public class QQToken {
}
