/*
 * An immutable width, height and rotation triple. It can only be built through the nested Builder,
 * since the constructor is private.
 */
package com.welvavik.pressure.bp.common.utils;

public class PreviewSize {

	public int getHeight() {
		return height;
	}

	public int getRotation() {
		return rotation;
	}

	public int getWidth() {
		return width;
	}

	private final int height;
	private final int rotation;
	private final int width;

	private PreviewSize(int width, int height, int rotation) {
		this.width = width;
		this.height = height;
		this.rotation = rotation;
	}

	public static class Builder {
		/**
		 * Any value not set before build() stays 0. Setters return the Builder, so calls can be
		 * chained in any order.
		 */
		private int width;
		private int height;
		private int rotation;

		public PreviewSize build() {
			return new PreviewSize(width, height, rotation);
		}

		public Builder setHeight(int height) {
			this.height = height;
			return this;
		}

		public Builder setRotation(int rotation) {
			this.rotation = rotation;
			return this;
		}

		public Builder setWidth(int width) {
			this.width = width;
			return this;
		}
	}
}
