package unnamed;

/** Stand-in for protobuf's MessageInfo under its R8 name. */
public class qj0 {
}
