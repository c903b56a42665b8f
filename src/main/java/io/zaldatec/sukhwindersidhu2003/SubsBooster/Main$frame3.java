/*
 * Shares a found flag and the installed-package list with closures nested inside it.
 */
package io.zaldatec.sukhwindersidhu2003.SubsBooster;

import gnu.expr.ModuleBody;

public class Main$frame3 extends ModuleBody
{
  Object $found;
  Object $packages_installed;
}
