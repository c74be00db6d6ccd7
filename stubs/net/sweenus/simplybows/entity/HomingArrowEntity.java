// Simply Bows stand-in.
package net.sweenus.simplybows.entity;

public class HomingArrowEntity {
}
