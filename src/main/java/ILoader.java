/**
 * Supplies a loading requirement type and an integer loader value, each chosen by an argument.
 */
public interface ILoader
{
    LoadingRequirementType getRequirementType(byte i);
    int getLoaderValue(int i);
}
