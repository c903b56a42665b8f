/*
 * Holds a found flag and the installed-package list, shared with nested frames.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import gnu.expr.ModuleBody;

public class Main$frame0 extends ModuleBody
{
  Object $found;
  Object $packages_installed;
}
