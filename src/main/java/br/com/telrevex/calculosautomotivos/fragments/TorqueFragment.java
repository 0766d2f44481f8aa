package br.com.telrevex.calculosautomotivos.fragments;

// The torque screen is not part of this code: the menu opens this empty fragment in its place.
public class TorqueFragment extends b.k.a.d_2
{
}
