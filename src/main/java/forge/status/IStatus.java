/*
 * Declares get and set pairs for six per-player ints: energy, excretion and dirty, plus a
 * t-prefixed counterpart of each.
 */
package forge.status;

public interface IStatus {
    public void setEnergy(int i);

    public int getEnergy();

    public void setExcretion(int i);

    public int getExcretion();

    public void setDirty(int i);

    public int getDirty();

    public void settEnergy(int i);

    public int gettEnergy();

    public void settExcretion(int i);

    public int gettExcretion();

    public void settDirty(int i);

    public int gettDirty();
}
