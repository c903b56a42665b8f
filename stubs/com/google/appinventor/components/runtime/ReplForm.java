// Stand-in for App Inventor's ReplForm (not served): the screen of the live-testing companion.
package com.google.appinventor.components.runtime;

/**
 * This is empty here; App Inventor's ReplForm also runs the companion's connection to the
 * designer.
 */
public class ReplForm extends Form {
}
