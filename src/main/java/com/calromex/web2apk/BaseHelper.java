/*
 * An abstract class with no members or behaviour of its own.
 */
package com.calromex.web2apk;

public abstract class BaseHelper {
}
