// Stand-in for Minecraft's Vec3: an immutable double vector.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class Vec3 implements Position {
    public static final Vec3 ZERO = new Vec3(0.0D, 0.0D, 0.0D);
    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.f_82480_ = y;
        this.f_82481_ = z;
    }

    public static Vec3 atCenterOf(Vec3i v) {
        return new Vec3(v.m_123341_() + 0.5D, v.m_123342_() + 0.5D, v.m_123343_() + 0.5D);
    }

    public static Vec3 m_82539_(Vec3i v) {
        return new Vec3(v.m_123341_() + 0.5D, v.m_123342_(), v.m_123343_() + 0.5D);
    }

    public Vec3 m_82520_(double x, double y, double z) {
        return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z);
    }

    public Vec3 add(Vec3 v) {
        return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_);
    }

    public Vec3 subtract(Vec3 v) {
        return m_82520_(-v.f_82479_, -v.f_82480_, -v.f_82481_);
    }

    public Vec3 m_82542_(double x, double y, double z) {
        return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z);
    }

    public Vec3 scale(double factor) {
        return m_82542_(factor, factor, factor);
    }

    public double lengthSqr() {
        return f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_;
    }

    public double length() {
        return Math.sqrt(lengthSqr());
    }

    public double horizontalDistance() {
        return Math.sqrt(f_82479_ * f_82479_ + f_82481_ * f_82481_);
    }

    public Vec3 normalize() {
        double len = length();
        return len < 1.0E-4D ? ZERO : new Vec3(f_82479_ / len, f_82480_ / len, f_82481_ / len);
    }

    public double distanceToSqr(Vec3 v) {
        return subtract(v).lengthSqr();
    }

    public double m_7096_() {
        return f_82479_;
    }

    public double m_7098_() {
        return f_82480_;
    }

    public double m_7094_() {
        return f_82481_;
    }

    @Override
    public boolean equals(Object o) {
        // Compares with ==, so 0.0 equals -0.0 and NaN never equals itself; Minecraft uses
        // Double.compare, which treats both cases the other way.
        return o instanceof Vec3 v && v.f_82479_ == f_82479_ && v.f_82480_ == f_82480_ && v.f_82481_ == f_82481_;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(f_82479_) * 961 + Double.hashCode(f_82480_) * 31 + Double.hashCode(f_82481_);
    }
}
