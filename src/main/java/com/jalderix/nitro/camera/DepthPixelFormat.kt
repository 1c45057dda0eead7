package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeBinding

/**
 * Pixel types of depth buffers.
 *
 * "Depth" is measured in meters (m), and represents the inverse of one "disparity" value.
 * "Disparity" measures the normalized difference between a frame of two points of perspective. The farther away an object is from the two offset cameras, the smaller the disparity.
 *
 * Depth buffers consist of a singular `z` value for each x/y position in a frame.
 * A "point cloud" buffer consists of an `x, y, z` value for each x/y position in a frame.
 * Point clouds are useful for 3D scene reconstruction.
 */
@Keep
@NativeBinding
enum class DepthPixelFormat(@NativeBinding @Keep val value: Int) {
  /**
   * Bytes per pixel follow from the docs below: 2 for the 16-bit formats, 4 for the 32-bit depth
   * and disparity formats, and 16 for the point cloud (four 32-bit floats). So a 640x480
   * point-cloud frame needs at least 640*480*16 = 4,915,200 bytes.
   */
  UNKNOWN(0),

  /**
   * IEEE754 half-precision floating-point (16-bit) format per pixel, in meters (m).
   * Depth values have a maximum range of 0 to 65504 m. This format has less accuracy than the 32-bit counterpart, but provides faster conversions.
   */
  DEPTH_16_BIT(1),

  /**
   * IEEE754 full-precision floating-point (32-bit) format per pixel, in meters (m).
   * Depth values have a maximum range of 0 to 3.4028235E+38 m.
   */
  DEPTH_32_BIT(2),

  /**
   * Each pixel is defined by 4 IEEE754 32-bit float values: x, y, z, and confidence, in meters (m).
   * Depth values have a maximum range of -3.4028235E+38 m to 3.4028235E+38 m.
   */
  DEPTH_POINT_CLOUD_32_BIT(3),

  /**
   * IEEE754 half-precision floating-point (16 bits per component) format per pixel, in "disparity" values.
   * Disparity is the reciprocal/inverse of depth - higher values correspond to closer points.
   * Disparity values have a maximum range of 0 to 65504.
   */
  DISPARITY_16_BIT(4),

  /**
   * IEEE754 full-precision floating-point (32 bits per component) format per pixel, in "disparity" values.
   * Disparity is the reciprocal/inverse of depth - higher values correspond to closer points.
   * Disparity values have a maximum range of 0 to 3.4028235E+38.
   */
  DISPARITY_32_BIT(5);
  /**
   * Values are explicit, so adding formats should append the next number.
   */
  companion object
}
