/*
 * Subclasses the AndroidX FileProvider unchanged, adding no members or behaviour of its own.
 */
package com.altanix.RanKplus.helper;

import androidx.core.content.FileProvider;

public class ImageFileProvider extends FileProvider {
}
