/*
 * Declares a CommonApp subclass with no members of its own.
 */
package com.module.match;

import com.lib.common.app.CommonApp;

public class DebugApplication extends CommonApp {}
