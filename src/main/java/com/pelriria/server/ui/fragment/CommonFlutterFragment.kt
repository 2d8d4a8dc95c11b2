/*
 * Declares an empty class with no members or supertype.
 */
package com.pelriria.server.ui.fragment

class CommonFlutterFragment
