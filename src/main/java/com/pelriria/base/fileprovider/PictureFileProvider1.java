/*
 * A FileProvider subclass with no overrides, so it serves files exactly as FileProvider does.
 */
package com.pelriria.base.fileprovider;

import androidx.core.content.FileProvider;

public class PictureFileProvider1 extends FileProvider {
}
