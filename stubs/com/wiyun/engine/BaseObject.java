// Stand-in for the 2D engine (no renderer): base of its objects. Memory is Java's here, so
// autoRelease only hands the object back.
package com.wiyun.engine;

public class BaseObject {
	public BaseObject autoRelease() {
		return this;
	}

	public BaseObject autoRelease(boolean release) {
		return this;
	}
}
